/*
 * Singleton entry point that decodes a source and a template image from file paths and delegates
 * to MatchingUtil. It returns either the single best match or all matches that meet the given
 * threshold.
 */
package org.opencv.SDK;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.List;

import org.opencv.core.FastResultBean;

public class OpenCVSDKNew
{
    private static final String TAG = "org.opencv.QX.OpenCVSDKNew";

    private static final OpenCVSDKNew ourInstance = new OpenCVSDKNew();

    public static OpenCVSDKNew getInstance()
    {
        return ourInstance;
    }

    private OpenCVSDKNew()
    {
    }


    /**
     * 执行图片匹配
     */
    public FastResultBean findImg(String srcImgPath, String tempImgPath)
    {
        // decodeFile yields null for an unreadable path, which pyramidMatch turns into a null
        // result.
        Bitmap srcBitmap = BitmapFactory.decodeFile(srcImgPath);
        Bitmap tempBitmap = BitmapFactory.decodeFile(tempImgPath);
        return MatchingUtil.pyramidMatch(srcBitmap, tempBitmap);

    }

    /**
     * 根据输入的门槛坐标 找到所有区域
     */
    public List<FastResultBean> findImgByAll(String srcImgPath, String tempImgPath, int threshold, int maxSize)
    {
        // threshold and maxSize pass straight through to MatchingUtil.pyramidMatchAll unchanged.
        Bitmap srcBitmap = BitmapFactory.decodeFile(srcImgPath);
        Bitmap tempBitmap = BitmapFactory.decodeFile(tempImgPath);
        //threshold 阈值
        return MatchingUtil.pyramidMatchAll(srcBitmap, tempBitmap, threshold, maxSize);
    }
}
