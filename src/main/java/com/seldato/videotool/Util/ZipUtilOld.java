package com.seldato.videotool.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipUtilOld {

    public static void zipFiles(List<File> files, File zipFile, ZipListener listener) {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (File file : files) {
                addEntry(out, file, file.getName());
            }
            listener.result(true);
        } catch (Exception e) {
            e.printStackTrace();
            listener.result(false);
        }
    }

    public static void upZipFile(File zipFile, String folderPath, UnZipListener listener) {
        File folder = new File(folderPath);
        folder.mkdirs();
        try (ZipFile zip = new ZipFile(zipFile)) {
            java.util.Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(folder, entry.getName());
                if (!out.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                    throw new SecurityException("zip entry outside the folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    copy(in, os);
                }
            }
            listener.result(true);
        } catch (Exception e) {
            e.printStackTrace();
            listener.result(false);
        }
    }

    /**
     * 文件夹连同其内容一起压缩
     */
    private static void addEntry(ZipOutputStream out, File file, String name) throws java.io.IOException {
        if (file.isDirectory()) {
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    addEntry(out, child, name + "/" + child.getName());
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            copy(in, out);
        }
        out.closeEntry();
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }

    public interface ZipListener {
        void result(boolean isSure);
    }

    public interface UnZipListener {
        void result(boolean isSuccess);
    }
}
