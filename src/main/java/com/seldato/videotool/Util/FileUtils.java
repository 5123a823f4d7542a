/*
 * Keeps app data as plain files under the external storage root, each method building its own
 * absolute path from Environment.getExternalStorageDirectory(). Auto beans are written as JSON to
 * APP_FOLDER/data with an APP_FILE suffix, and resetData later parses those files back into the
 * database through AutoBeanSqlUtil. Base64 image strings are decoded into PNG files under
 * MouseAPP/temp and reused by later lookups; checkFolder prepares the folders first. Other helpers
 * copy files and directories, read text, convert Base64 and format sizes, and store single
 * "key#value" records in files under Moon. Most failures are caught and printed, and the caller
 * gets an empty string, null, false or a default instead.
 */
package com.seldato.videotool.Util;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.seldato.videotool.Bean.SQL.AutoBean;
import com.seldato.videotool.Bean.SQL.AutoBeanSqlUtil;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.text.DecimalFormat;

public class FileUtils {

    /**
     * Folder directly under the storage root; its "data" subfolder holds one JSON file per auto,
     * and resetData scans that same subfolder.
     */
    public static final String APP_FOLDER = "FVideoTool";
    /**
     * Suffix added to the auto name to form the file name, so an auto named "a" is stored as
     * "a.qc".
     */
    public static final String APP_FILE = ".qc";

    /**
     * 存储到本地文件，文件名为自动的名称
     *
     * @param bean
     */
    public static void saveToLocalAuto(AutoBean bean) {
        // The file body is the Gson JSON of the bean, and resetData turns it back into an AutoBean
        // with Gson, so both sides must stay compatible.
        String data = new Gson().toJson(bean);
        // The file is named only by the auto name, so two beans with the same name share one file
        // and the later save replaces the earlier one.
        saveToLocalData(bean.getAutoName() + APP_FILE, data);
    }

    /**
     * Deletes the path that saveToLocalAuto writes; a missing file does nothing, and the result of
     * delete is ignored.
     */
    public static void delLocalAuto(AutoBean bean) {
        File file = new File(Environment.getExternalStorageDirectory() + "/" + APP_FOLDER + "/data", bean.getAutoName() + APP_FILE);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Returns null, not a File, when the auto has no saved file, so callers must check before use.
     */
    public static File getLocalAutoFile(AutoBean bean) {
        File file = new File(Environment.getExternalStorageDirectory() + "/" + APP_FOLDER + "/data", bean.getAutoName() + APP_FILE);
        if (file.exists()) {
            return file;
        } else {
            return null;
        }
    }

    /**
     * 创建文件
     *
     * @param fileName
     * @param data
     */
    private static void saveToLocalData(String fileName, String data) {
        try {
            // Creates the MouseAPP folder as a side step; the target file lives under
            // APP_FOLDER/data, whose folders are made below when the file is new.
            File floder = new File(Environment.getExternalStorageDirectory() + "/MouseAPP");
            if (!floder.exists()) {
                floder.mkdirs();
            }
            File file = new File(Environment.getExternalStorageDirectory() + "/" + FileUtils.APP_FOLDER + "/data", fileName);
            if (!file.exists()) {
                // Parent folders are only created when the file is absent; an existing file is
                // simply reopened.
                new File(file.getParent()).mkdirs();
                file.createNewFile();
            }
            // FileOutputStream opens in overwrite mode, so the old contents are replaced, not
            // appended to.
            FileOutputStream out = new FileOutputStream(file);
            out.write(data.getBytes());
            out.close();
        } catch (Exception e) {
            // Any failure is only printed, so the caller cannot tell whether the save happened.
            e.printStackTrace();
        }
    }


    /**
     * 读取TXT文件内容
     *
     * @param strFilePath
     * @return String文件内容
     */
    public static String ReadTxtFile(String strFilePath) {
        // Stays "" for a directory, a missing file or an empty file, so the caller cannot tell
        // these apart from an empty result.
        String content = ""; // 文件内容字符串
        // 打开文件
        File file = new File(strFilePath);
        // 如果path是传递过来的参数，可以做一个非目录的判断
        if (file.isDirectory()) {
            LogUtil.d("TestFile", "The File doesn't not exist.");
        } else {
            try {
                InputStream instream = new FileInputStream(file);
                if (instream != null) {
                    InputStreamReader inputreader = new InputStreamReader(
                            instream);
                    BufferedReader buffreader = new BufferedReader(inputreader);
                    String line = "";
                    // 分行读取
                    while ((line = buffreader.readLine()) != null) {
                        // Each line gets a "\n" appended, so a file holding "a" and "b" on two
                        // lines gives "a\nb\n", with a trailing newline.
                        content += line + "\n";
                    }
                    instream.close();// 关闭输入流
                }
            } catch (FileNotFoundException e) {
                // A missing file is only logged, and the method still returns whatever was read so
                // far, which is "".
                LogUtil.d("TestFile", "The File doesn't not exist.");
            } catch (IOException e) {
                LogUtil.d("TestFile", e.getMessage());
            }
        }
        return content;
    }

    /**
     * 复制文件夹
     *
     * @param sourceDir 源文件夹
     * @param targetDir 目标文件夹
     * @return 操作结果
     */
    public static boolean copyDirectory(File sourceDir, File targetDir) {
        // A source that is not an existing directory fails at once, before anything is created at
        // the target.
        if (!sourceDir.isDirectory()) {
            return false;
        }
        // 获取源文件夹当前下的文件或目录
        File[] file = sourceDir.listFiles();
        // listFiles gives null when the folder cannot be read, which is also treated as failure.
        if (file == null) {
            return false;
        }

        // 新建目标目录
        if (!targetDir.isDirectory()) {
            // Creates the whole target path, and fails only when it is absent and cannot be made.
            if (!targetDir.mkdirs()) {
                return false;
            }
        }

        // Walks the tree depth first; the first failed child ends the copy with false and leaves
        // what was copied so far in place.
        for (int i = 0; i < file.length; i++) {
            // Each child keeps its own name inside the target folder.
            File targetChild = new File(targetDir, file[i].getName());
            if (file[i].isFile()) {
                // 源文件
                if (!copyFile(file[i], targetChild)) {
                    return false;
                }
            } else if (file[i].isDirectory()) {
                // 准备复制的源文件夹
                if (!copyDirectory(file[i], targetChild))
                    return false;
            }
        }
        return true;
    }

    public static boolean copyFile(File oldFile, File newFile) {
        // A missing source returns false before any folder or file is made.
        if (!oldFile.exists())
            return false;

        // Ensures the destination's parent folder exists so the output stream can be opened.
        if (!newFile.getParentFile().isDirectory()) {
            if (!newFile.getParentFile().mkdirs()) {
                return false;
            }
        }
        BufferedInputStream reader = null;
        BufferedOutputStream writer = null;
        try {
            reader = new BufferedInputStream(new FileInputStream(oldFile));
            writer = new BufferedOutputStream(new FileOutputStream(newFile));
            // Copies in chunks of up to 4096 bytes; a 10000-byte file is read as 4096, 4096 and
            // 1808 bytes, and then read returns -1.
            int readVal = -1;
            byte[] bytes = new byte[4096];
            while ((readVal = reader.read(bytes, 0, bytes.length)) != -1) {
                if (readVal > 0) {
                    writer.write(bytes, 0, readVal);
                }
            }
            // Flushes the buffer so the last partial chunk reaches the file before close.
            writer.flush();
        } catch (Exception e) {
            // Any read or write error gives false; the finally block still closes both streams.
            return false;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Writes data as the whole content of <userInfo>.jar in the Android folder at the storage
     * root, replacing any earlier content.
     */
    public static void saveIDFile(String userInfo, String data) {
        try {
            File floder = new File(Environment.getExternalStorageDirectory() + "/Android");
            if (!floder.exists()) {
                floder.mkdirs();
            }
            File file = new File(Environment.getExternalStorageDirectory() + "/Android", userInfo + ".jar");
            if (!file.exists()) {
                new File(file.getParent()).mkdirs();
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);
            out.write(data.getBytes());
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String readFileToString(File f) {
        // Returns null only when the file does not exist; otherwise it returns the text read,
        // which can be partial if reading failed.
        String ret = null;
        if (!f.exists()) {
            return ret;
        }
        FileInputStream is = null;
        BufferedReader reader = null;
        StringBuffer content = new StringBuffer();
        try {
            is = new FileInputStream(f);
            reader = new BufferedReader(new InputStreamReader(is));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // Lines are joined with no separator, so "a" and "b" on two lines come back as
                // "ab".
                content.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                    is.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        return content.toString();
    }


    /**
     * 获取自动本地icon的路径，如果没有就保存一个图片
     *
     * @param auto
     * @return
     */
    public static String getAutoIconPath(AutoBean auto) {
        // Makes sure MouseAPP/temp exists before the icon path inside it is used.
        checkFolder();
        String result = "";
        // The cached icon is keyed by auto ID. An existing file is returned as is, without
        // comparing it to the bean's current icon string.
        File savedFile = new File(Environment.getExternalStorageDirectory() + "/MouseAPP/temp", auto.getAutoID() + ".png");
        if (savedFile.exists()) {
            return savedFile.getAbsolutePath();
        } else {
            String iconBase64 = auto.getAutoIconStr();
            //如果为空直接返回空
            if (TextUtils.isEmpty(iconBase64)) {
                return result;
            }
            //本地创建一个文件
            try {
                new File(savedFile.getParent()).mkdirs();
                savedFile.createNewFile();
                // Decodes the Base64 text over the empty file just created.
                base64StringToFile(iconBase64, savedFile.getPath());
                return savedFile.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the file is removed, so a later call tries the decode again instead
                // of finding an empty cached file.
                savedFile.delete();
                return result;
            }
        }
    }


    /**
     * 通过自动ID 获取本地的文件地址
     *
     * @param autoID 自动ID
     * @return
     */
    public static String getAutoIconPathByAutoID(String autoID) {
        checkFolder();
        // Uses the same temp/<autoID>.png path as getAutoIconPath, so a file written by either
        // method is found by the other.
        File savedFile = new File(Environment.getExternalStorageDirectory() + "/MouseAPP/temp", autoID + ".png");
        if (savedFile.exists()) {
            return savedFile.getAbsolutePath();
        } else {
            // With no cached file the icon comes from the database record; an unknown ID gives "".
            AutoBean auto = AutoBeanSqlUtil.getInstance().searchByID(autoID);
            if (auto != null) {
                String iconBase64 = auto.getAutoIconStr();
                //如果为空直接返回空
                if (TextUtils.isEmpty(iconBase64)) {
                    return "";
                }
                //本地创建一个文件
                savedFile = new File(Environment.getExternalStorageDirectory() + "/MouseAPP/temp", autoID + ".png");
                try {
                    new File(savedFile.getParent()).mkdirs();
                    savedFile.createNewFile();
                    FileUtils.base64StringToFile(iconBase64, savedFile.getPath());
                    return savedFile.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                    savedFile.delete();
                    return "";
                }
            } else {
                return "";
            }
        }
    }

    /**
     * 获取动作的本地地址，如果没有，就生成并且保存到本地
     * @return
     */
    public static String getActionImgPath(String imgStr) {
        // Empty input returns "" before any folder or file is touched.
        if (TextUtils.isEmpty(imgStr)){
            return "";
        }
        checkFolder();
        //截取md5前10位
        String fileName = FileUtils.strToMD5(imgStr).substring(0,10);
        File savedFile = new File(Environment.getExternalStorageDirectory() + "/MouseAPP/temp", fileName + ".png");
        // A file that already exists is reused, and the string is not decoded again.
        if (savedFile.exists()) {
            return savedFile.getAbsolutePath();
        } else {
            String iconBase64 = imgStr;
            //本地创建一个文件
            try {
                new File(savedFile.getParent()).mkdirs();
                savedFile.createNewFile();
                // Base64 errors or write errors fall to the catch below and give "".
                base64StringToFile(iconBase64, savedFile.getPath());
                return savedFile.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    /**
     * 字符串转MD5
     * @param plainText
     * @return
     */
    public static String strToMD5(String plainText) {
        // Stays "" if the MD5 algorithm cannot be obtained.
        String re_md5 = "";
        try {
            // 生成一个MD5加密计算摘要
            MessageDigest md = MessageDigest.getInstance("MD5");
            //计算md5函数
            md.update(plainText.getBytes());
            //一个byte是八位二进制，也就是2位十六进制字符（2的8次方等于16的2次方）
            byte b[] = md.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255; the byte -1
                // becomes 255, which is written as "ff".
                i = b[offset];
                if (i < 0)
                    i += 256;
                // Values below 16 give a single hex digit, so a leading "0" is added; 10 is
                // written as "0a", which keeps two characters per byte.
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            //32位的加密
            re_md5 = buf.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return re_md5;
    }



    /**
     * 保存自动的ICON
     *
     * @param autoID
     * @return
     */
    public static String saveAutoIcon(String autoID) {
        // Makes sure temp/<autoID>.png exists, creating an empty file if needed, and returns its
        // absolute path, or "" if this throws.
        try {
            checkFolder();
            File savedFile = new File(Environment.getExternalStorageDirectory() + "/MouseAPP/temp", autoID + ".png");
            if (!savedFile.exists()) {
                new File(savedFile.getParent()).mkdirs();
                savedFile.createNewFile();
            }
            FileUtils.fileToBase64String(savedFile.getPath());
            return savedFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    public static String fileToBase64String(String imgPath) {
        String base64String = "";
        try {
            File file = new File(imgPath);
            FileInputStream inputFile = new FileInputStream(file);
            // The buffer is sized to the file length reported by File.length(), cast to int, and
            // filled by a single read.
            byte[] buffer = new byte[(int) file.length()];
            inputFile.read(buffer);
            inputFile.close();
            // NO_WRAP gives a single line without line breaks; on an IOException the method
            // returns "".
            base64String = Base64.encodeToString(buffer, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return base64String;
    }


    public static void base64StringToFile(String imgBase64, String imgPath) throws Exception {
        // DEFAULT decoding accepts text with or without line breaks, so output from
        // fileToBase64String decodes here. Bad Base64 throws IllegalArgumentException to the
        // caller.
        byte[] buffer = Base64.decode(imgBase64, Base64.DEFAULT);
        // Opening the path replaces any existing content; stream errors also reach the caller, and
        // the icon methods delete the file when that happens.
        FileOutputStream out = new FileOutputStream(imgPath);
        out.write(buffer);
        out.close();
    }


    /**
     * 保存文件
     *
     * @param fileName 文件名
     */
    public static String saveXYFile(String fileName, String source) {
        File file = null;
        try {
            File floder = new File(Environment.getExternalStorageDirectory() + "/MouseAPP");
            if (!floder.exists()) {
                floder.mkdirs();
            }
            // The file goes to MouseAPP/temp under the given name, and the folders are created
            // when the file is new.
            file = new File(Environment.getExternalStorageDirectory() + "/MouseAPP/temp", fileName);
            if (!file.exists()) {
                new File(file.getParent()).mkdirs();
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);
            out.write(source.getBytes());
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // A return inside finally drops any exception, so the path is returned even when the
            // write failed.
            return file.getAbsolutePath();
        }
    }

    /**
     * 加密
     *
     * @param str
     * @return
     */
    public static String encode(String str) {
        // Encodes the default-charset bytes with no line wrapping; "12" becomes "MTI=".
        return Base64.encodeToString(str.getBytes(), Base64.NO_WRAP);
    }

    /**
     * 解密
     *
     * @param str
     * @return
     */
    public static int decode(String str) {
        try {
            // Reverses encode and then parses an int: "MTI=" decodes to "12", which gives 12.
            byte[] bytes = Base64.decode(str, Base64.DEFAULT);
            String result = new String(bytes);
            return Integer.parseInt(result);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Decoded text that is not an integer gives 0. Malformed Base64 throws
            // IllegalArgumentException, which is not caught here.
            return 0;
        }
    }

    public static String decodeString(String str) {
        try {
            byte[] bytes = Base64.decode(str, Base64.DEFAULT);
            // Returns the decoded bytes as a string in the default charset.
            return new String(bytes);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 获取文件的size
     */
    public static String getFileSize(File file) {
        String fileSize = "";
        // Sizes use steps of 1024: 500 bytes gives "500B", and 1536 bytes gives 1.5, formatted by
        // "#.00" as "1.50KB".
        if (file.exists() && file.isFile()) {
            long size = file.length();
            DecimalFormat df = new DecimalFormat("#.00");
            if (size < 1024) {
                fileSize = new DecimalFormat("#").format(size);
                fileSize += "B";
            } else if (size < 1024 * 1024) {
                fileSize = df.format((double) size / 1024);
                fileSize += "KB";
            } else if (size < 1024 * 1024 * 1024) {
                fileSize = df.format((double) size / (1024 * 1024));
                fileSize += "MB";
            } else {
                fileSize = df.format((double) size / (1024 * 1024 * 1024));
                fileSize += "GB";
            }
        } else if (file.exists() && file.isDirectory()) {
            fileSize = "";
        } else {
            fileSize = "0BT";
        }
        return fileSize;
    }


    /**
     * 保存一份文件
     * @param data
     * @param value
     */
    public static void saveFree(String data, int value) {
        // The record is key and value joined by "#"; data "abc" with value 5 is written as
        // "abc#5". Each save replaces the whole file, so it holds one record.
        String dataResult = data + "#" + value;
        try {
            File floder = new File(Environment.getExternalStorageDirectory() + "/Moon");
            if (!floder.exists()) {
                floder.mkdirs();
            }
            File file = new File(Environment.getExternalStorageDirectory() + "/Moon", "systemData.jar");
            if (!file.exists()) {
                new File(file.getParent()).mkdirs();
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);
            out.write(dataResult.getBytes());
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取保存的文件
     * @param data
     */
    public static int getFree(String data) {
        // 1000 is returned whenever the file is empty, the key does not match or parsing fails.
        int result = 1000;
        try {
            File floder = new File(Environment.getExternalStorageDirectory() + "/Moon");
            if (!floder.exists()) {
                floder.mkdirs();
            }
            File file = new File(Environment.getExternalStorageDirectory() + "/Moon", "systemData.jar");
            // A missing file is created empty, so the first call returns the default.
            if (!file.exists()) {
                new File(file.getParent()).mkdirs();
                file.createNewFile();
            }
            String dataStr = getFileString(file);
            if (TextUtils.isEmpty(dataStr)){
                return result;
            }
            // This is only a prefix check, so a stored "abcd#5" also matches data "abc".
            if (dataStr.startsWith(data)){
                // data#value
                String[] values = dataStr.split("#");
                // "abc#5".split("#") gives ["abc","5"], so the result is 5. A key that itself
                // holds "#" would move the number to a different index.
                result = Integer.parseInt(values[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getFileString(File f) {
        // Returns null for a missing file. Otherwise lines are joined with no separator, the same
        // way as in readFileToString.
        String ret = null;
        if (!f.exists()) {
            return ret;
        }
        FileInputStream is = null;
        BufferedReader reader = null;
        StringBuffer content = new StringBuffer();
        try {
            is = new FileInputStream(f);
            reader = new BufferedReader(new InputStreamReader(is));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                content.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                    is.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        return content.toString();
    }

    /**
     * 保存一份字符串
     * @param data
     * @param value
     */
    public static void savePoint(String data, int value) {
        // Writes the same "key#value" format as saveFree, but to its own file systemDataPoint.jar.
        String dataResult = data + "#" + value;
        try {
            File floder = new File(Environment.getExternalStorageDirectory() + "/Moon");
            if (!floder.exists()) {
                floder.mkdirs();
            }
            File file = new File(Environment.getExternalStorageDirectory() + "/Moon", "systemDataPoint.jar");
            if (!file.exists()) {
                new File(file.getParent()).mkdirs();
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);
            out.write(dataResult.getBytes());
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取保存的文件
     * @param data
     */
    public static int getPoint(String data) {
        // The default here is 3 and not 1000; the lookup and parsing otherwise match getFree.
        int result = 3;
        try {
            File floder = new File(Environment.getExternalStorageDirectory() + "/Moon");
            if (!floder.exists()) {
                floder.mkdirs();
            }
            File file = new File(Environment.getExternalStorageDirectory() + "/Moon", "systemDataPoint.jar");
            if (!file.exists()) {
                new File(file.getParent()).mkdirs();
                file.createNewFile();
            }
            String dataStr = getFileString(file);
            if (TextUtils.isEmpty(dataStr)){
                return result;
            }
            if (dataStr.startsWith(data)){
                // data#value
                String[] values = dataStr.split("#");
                result = Integer.parseInt(values[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Creates the four folders the other methods write into. mkdirs also builds missing parents,
     * so the order of the calls does not matter, and any error is only printed.
     */
    public static void checkFolder() {
        try {
            File floder = new File(Environment.getExternalStorageDirectory() + "/Android");
            if (!floder.exists()) {
                floder.mkdirs();
            }
            File floderMain = new File(Environment.getExternalStorageDirectory() + "/MouseAPP");
            if (!floderMain.exists()) {
                floderMain.mkdirs();
            }
            File floderAutoData = new File(Environment.getExternalStorageDirectory() + "/" + APP_FOLDER + "/data");
            if (!floderAutoData.exists()) {
                floderAutoData.mkdirs();
            }
            File fileTemp = new File(Environment.getExternalStorageDirectory() + "/MouseAPP/temp");
            if (!fileTemp.exists()) {
                fileTemp.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 解析本地存储的自动数据重新存入数据库中
     */
    public static void resetData() {
        // 打开文件夹，创建一条线程去取出数据
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // 读取本地的自动所有数据
                    File file = new File(Environment.getExternalStorageDirectory() + "/" + FileUtils.APP_FOLDER + "/data");
                    if (file.exists()) {
                        File[] files = file.listFiles();
                        if (files != null && files.length > 0) {
                            // 存入数据库
                            for (File subFile : files) {
                                try {
                                    // Line breaks are dropped when reading, which Gson tolerates
                                    // because whitespace between JSON tokens has no meaning.
                                    String jsonStr = FileUtils.readFileToString(subFile);
                                    AutoBean bean = new Gson().fromJson(jsonStr, AutoBean.class);
                                    // Each file is parsed and added on its own, so one bad file is
                                    // printed and skipped while the rest still load.
                                    AutoBeanSqlUtil.getInstance().add(bean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


}
