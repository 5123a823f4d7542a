/*
 * Adapts raw byte buffers or Android Bitmaps into OpenCV Mats and hands them to TemplateMatching
 * or TemplateMatchingAll. It then stamps each returned result with the template's width and
 * height. Null or recycled bitmap input yields null instead of a match.
 */
package org.opencv.SDK;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.FastResultBean;
import org.opencv.core.Mat;

public class MatchingUtil
{
    public static FastResultBean byByteBuffer(ByteBuffer imgByteBuffer, ByteBuffer tempByteBuffer)
    {
        long start = System.currentTimeMillis();
        // Wraps the buffer as a 1920-wide, 1080-high, 3-channel 8-bit image, so the buffer holds
        // 1920*1080*3 = 6,220,800 bytes of pixels; clone copies them into a Mat that owns its
        // memory.
        Mat srcMat = new Mat(1080, 1920, CvType.CV_8UC3, imgByteBuffer).clone();
        // The template is wrapped at the same fixed size as the source.
        Mat tempMat = new Mat(1080, 1920, CvType.CV_8UC3, tempByteBuffer).clone();
        FastResultBean fastResultBean = TemplateMatching.fastTemplateMatching(srcMat, tempMat, 5, 0.1f, 0.2f, -1);
        Log.d("MatchingUtil", System.currentTimeMillis() + "匹配，用时" + (System.currentTimeMillis() - start));
        if (fastResultBean != null)
        {
            fastResultBean.setWidth(tempMat.cols());
            fastResultBean.setHeight(tempMat.rows());
            return fastResultBean;
        }
        return null;
    }

    public static FastResultBean pyramidMatch(Bitmap bitmapBig, Bitmap bitmapSmall)
    {
        // Recycled bitmaps have no pixel data to convert, so they are treated like missing ones.
        if (bitmapBig == null || bitmapSmall == null || bitmapBig.isRecycled() || bitmapSmall.isRecycled())
        {
            return null;
        }
        Mat srcMat = new Mat();
        // bitmapToMat produces a 4-channel RGBA Mat, so both images reach the matcher with the
        // same channel layout.
        Utils.bitmapToMat(bitmapBig, srcMat);
        Mat tempMat = new Mat();
        Utils.bitmapToMat(bitmapSmall, tempMat);
        FastResultBean fastResultBean = TemplateMatching.fastTemplateMatching(srcMat, tempMat, 5, 0.1f, 0.2f, -1);
        if (fastResultBean != null)
        {
            fastResultBean.setWidth(tempMat.cols());
            fastResultBean.setHeight(tempMat.rows());
            return fastResultBean;
        }
        return null;

    }

    private static void recycle(Bitmap... imgBmps)
    {
        // Null entries are skipped; every other bitmap is recycled, after which it can no longer
        // be drawn or converted.
        for (Bitmap imgBmp : imgBmps)
        {
            if (imgBmp != null)
            {
                imgBmp.recycle();
            }
        }
    }


    private static Bitmap getBitmap(String pathName)
    {
        return BitmapFactory.decodeFile(pathName);
    }

    public static List<FastResultBean> pyramidMatchAll(Bitmap bitmapBig, Bitmap bitmapSmall, int threshold, int maxSize)
    {
        if (bitmapBig == null || bitmapSmall == null || bitmapBig.isRecycled() || bitmapSmall.isRecycled())
        {
            return null;
        }
        Mat srcMat = new Mat();
        Utils.bitmapToMat(bitmapBig, srcMat);
        Mat tempMat = new Mat();
        Utils.bitmapToMat(bitmapSmall, tempMat);
        List<FastResultBean> fastResultBeans = TemplateMatchingAll.fastTemplateMatchingAll(srcMat, tempMat, 5, threshold, maxSize);
        // The template size is copied onto every result; a null or empty list from the matcher is
        // returned unchanged.
        if (fastResultBeans != null && fastResultBeans.size() > 0)
        {
            for (FastResultBean fastResultBean : fastResultBeans)
            {
                fastResultBean.setWidth(tempMat.cols());
                fastResultBean.setHeight(tempMat.rows());
            }
        }
        return fastResultBeans;
    }


}
