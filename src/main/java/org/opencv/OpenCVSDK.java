/*
 * Locates a template image inside a source image with OpenCV template matching and reports the
 * best spot. run and drawBestMatch both load the two files once, then repeat forCount passes. Each
 * pass builds a correlation map, takes its peak location, draws a green box there on the source
 * Mat and overwrites the output file. Every pass draws on the same Mat, so the saved image holds
 * all boxes drawn so far. run also turns the raw peak score into a whole percentage and posts a
 * ResultBean on the default EventBus, marked successful only when that percentage exceeds the
 * threshold kept by setPicLike and getPicLike.
 */
package org.opencv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

public class OpenCVSDK
{
    private static final String TAG = "OpenCVSDK";

    private static final OpenCVSDK ourInstance = new OpenCVSDK();

    public static OpenCVSDK getInstance()
    {
        return ourInstance;
    }

    private OpenCVSDK()
    {
    }

    /**
     * 执行图片匹配
     */
    public void run(final Context context, String srcImgPath, String tempImgPath, String outImgPath, int forCount)
    {
        try
        {
            // 读取图片
            Log.d(TAG, "开始匹配");
            Mat srcImg = Imgcodecs.imread(srcImgPath);
            Mat tempImg = Imgcodecs.imread(tempImgPath);

            long startTime = System.currentTimeMillis();
            for (int i = 0; i < forCount; i++)
            {
                try
                {

                    // One score per position where the template fits wholly inside the source: a
                    // 1920x1080 source and a 100x50 template give 1821 columns by 1031 rows.
                    int resultImgCols = srcImg.cols() - tempImg.cols() + 1;
                    int resultImgRows = srcImg.rows() - tempImg.rows() + 1;
                    Mat outImg = new Mat(resultImgRows, resultImgCols, CvType.CV_32FC1);
                    // 调用matchTemplate函数进行匹配
                    Imgproc.matchTemplate(srcImg, tempImg, outImg, Imgproc.TM_CCORR_NORMED);

                    // TM_CCORR_NORMED scores on 8-bit images fall between 0 and 1, so starting at
                    // 0 and scanning every cell yields the raw peak score.
                    double maxSimilarity = 0;
                    for (int row = 0; row < outImg.rows(); row++)
                    {
                        for (int col = 0; col < outImg.cols(); col++)
                        {
                            double similarity = outImg.get(row, col)[0];
                            if (maxSimilarity < similarity)
                            {
                                maxSimilarity = similarity;
                            }
                        }
                    }
                    // Truncates rather than rounds: a peak of 0.957 becomes 95.
                    int thisPicLike = (int) (maxSimilarity * 100);
                    Log.d(TAG, "相似度：" + thisPicLike + "%");
                    // startTime is taken once before the loop, so later passes log the time
                    // accumulated since the first pass began.
                    Log.d(TAG, "用时" + (System.currentTimeMillis() - startTime));
                    int picLike = getPicLike(context);

                    // The raw peak is already stored, so this rescaling to 0..1 only feeds
                    // minMaxLoc; it keeps the order of the scores and so leaves the peak position
                    // unchanged.
                    Core.normalize(outImg, outImg, 0, 1, Core.NORM_MINMAX, -1, new Mat());
                    Core.MinMaxLocResult minMaxLocResults = Core.minMaxLoc(outImg);
                    Point matchLocation = minMaxLocResults.maxLoc;//最大值

                    // maxLoc is the top-left corner of the match, and adding the template size
                    // gives the opposite corner: (200, 300) with a 100x50 template ends at (300,
                    // 350).
                    double x = matchLocation.x + tempImg.cols();
                    double y = matchLocation.y + tempImg.rows();
                    Point matchEnd = new Point(x, y);
                    Scalar color = new Scalar(0, 255, 0);
                    Imgproc.rectangle(srcImg, matchLocation, matchEnd, color);
                    Log.d(TAG, "匹配成功");

                    Imgcodecs.imwrite(outImgPath, srcImg);

                    Log.d(TAG, "tempImg.cols():" + tempImg.cols());
                    Log.d(TAG, "tempImg.rows():" + tempImg.rows());
                    // Strictly greater, so a score equal to the threshold, such as 60 against the
                    // default 60, is posted as a failure.
                    if (thisPicLike > picLike)
                    {
                        //通知界面匹配成功
                        EventBus.getDefault().post(new ResultBean(true, thisPicLike, picLike, (int) matchLocation.x, (int) matchLocation.y, tempImg.cols(), tempImg.rows()));
                    } else
                    {
                        //通知界面匹配失败
                        EventBus.getDefault().post(new ResultBean(false, thisPicLike, picLike, (int) matchLocation.x, (int) matchLocation.y, tempImg.cols(), tempImg.rows()));
                    }
                    outImg.release();

                } catch (Exception e)
                {
                    // Catching inside the loop lets the remaining passes run after one pass
                    // throws.
                    e.printStackTrace();
                }

            }
            // 模板尺寸已使用完毕后再释放图片
            srcImg.release();
            // Released only after the loop because every pass reuses both images.
            tempImg.release();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 保存匹配的阀值
     */

    public void setPicLike(Context context, int picLike)
    {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // commit writes synchronously; the same file and key are read by getPicLike here and in
        // OpenCVSDKTest.
        editor.putInt("setPicLike", picLike).commit();
    }

    /**
     * 获取保存匹配阀值
     */
    public int getPicLike(Context context)
    {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE);
        return mSharedPreferences.getInt("setPicLike", 60);  //若不存在该key，传入的默认值为 60
    }


    /**
     * 执行图片匹配
     */
    public void drawBestMatch(final Context context, String srcImgPath, String tempImgPath, String outImgPath, int forCount)
    {
        // Same passes as run, without the threshold check or the event. The logged maxVal is read
        // after min-max normalization, so it is 1 whenever the map's scores are not all equal, and
        // the log reads 100 rather than the raw similarity.
        try
        {
            // 读取图片
            Log.d(TAG, "开始匹配");
            Mat srcImg = Imgcodecs.imread(srcImgPath);
            Mat tempImg = Imgcodecs.imread(tempImgPath);

            for (int i = 0; i < forCount; i++)
            {
                try
                {

                    int resultImgCols = srcImg.cols() - tempImg.cols() + 1;
                    int resultImgRows = srcImg.rows() - tempImg.rows() + 1;
                    Mat outImg = new Mat(resultImgRows, resultImgCols, CvType.CV_32FC1);
                    // 调用matchTemplate函数进行匹配
                    Imgproc.matchTemplate(srcImg, tempImg, outImg, Imgproc.TM_CCORR_NORMED);

                    Core.normalize(outImg, outImg, 0, 1, Core.NORM_MINMAX, -1, new Mat());
                    Core.MinMaxLocResult minMaxLocResults = Core.minMaxLoc(outImg);
                    Point matchLocation = minMaxLocResults.maxLoc;//最大值
                    double maxVal = minMaxLocResults.maxVal; // 相似度

                    double x = matchLocation.x + tempImg.cols();
                    double y = matchLocation.y + tempImg.rows();
                    Point matchEnd = new Point(x, y);
                    Scalar color = new Scalar(0, 255, 0);
                    Imgproc.rectangle(srcImg, matchLocation, matchEnd, color);
                    Log.d(TAG, "匹配成功：" + maxVal * 100);

                    // Overwritten on every pass, so the file ends with the boxes from all passes.
                    Imgcodecs.imwrite(outImgPath, srcImg);
                    outImg.release();


                } catch (Exception e)
                {
                    e.printStackTrace();

                }
            }
            srcImg.release();
            tempImg.release();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
