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
    public FastResultBean findImg(String srcImgPaht, String tempImgPath)
    {
        Bitmap bitmap = BitmapFactory.decodeFile(srcImgPaht);
        Bitmap bitmap1 = BitmapFactory.decodeFile(tempImgPath);
        FastResultBean fastResultBean = MatchingUtil.pyramidMatch(bitmap, bitmap1);
        return fastResultBean;

    }

    /**
     * 根据输入的门槛坐标 找到所有区域
     */
    public List<FastResultBean> findImgByAll(String srcImgPaht, String tempImgPath, int threshold, int maxSize)
    {
        Bitmap bitmap = BitmapFactory.decodeFile(srcImgPaht);
        Bitmap bitmap1 = BitmapFactory.decodeFile(tempImgPath);
        //threshold 阈值
        List<FastResultBean> fastResultBeans = MatchingUtil.pyramidMatchAll(bitmap, bitmap1, threshold, maxSize);
        return fastResultBeans;
    }
}
