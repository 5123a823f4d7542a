/*
 * Marks every place where the template matches the source with a raw normalized cross-correlation
 * above 0.9, drawing a green box for each and rewriting the output file after each box. Hits are
 * thinned by comparing each one with the last box drawn, so a cluster of neighbouring high scores
 * yields one box. Threshold storage shares the preferences file and key used by OpenCVSDK but
 * defaults to 90, and run itself does not read it.
 */
package org.opencv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

public class OpenCVSDKTest
{
    private static final String TAG = "OpenCVSDK";

    private static final OpenCVSDKTest ourInstance = new OpenCVSDKTest();

    public static OpenCVSDKTest getInstance()
    {
        return ourInstance;
    }

    private OpenCVSDKTest()
    {
    }

    /**
     * 执行图片匹配
     */
    public void run(Context context, String srcImgPath, String tempImgPath, String outImgPath, int forCount)
    {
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


                    // 只跳过紧挨上一个匹配的位置（行列都在5以内）；开始时离任何位置都超过5
                    int lastRow = -6;
                    int lastCol = -6;
                    // Scans row by row, left to right, so lastRow and lastCol hold the most
                    // recently drawn box in that order, not the nearest one.
                    for (int row = 0; row < outImg.rows(); row++)
                    {
                        for (int col = 0; col < outImg.cols(); col++)

                        {
                            double similarity = outImg.get(row, col)[0];
                            if (similarity > 0.9)
                            {
                                // 以上x,y是匹配的区域左上角坐标，还需要结合模板的宽和高，给出矩形的包围框
                                int rowGap = Math.abs(row - lastRow);
                                int colGap = Math.abs(col - lastCol);
                                // A hit is drawn when it lies more than 5 away in either rows or
                                // columns. After a box at row 10, column 20, a hit at (12, 22) is
                                // skipped, while (12, 40) is drawn and becomes the new reference.
                                if (rowGap > 5 || colGap > 5)
                                {
                                    Point matchLocation = new Point(col, row);
                                    Point matchEnd = new Point(col + tempImg.cols(), row + tempImg.rows());
                                    Scalar color = new Scalar(0, 255, 0);
                                    Imgproc.rectangle(srcImg, matchLocation, matchEnd, color);
                                    // Each pass draws onto the same srcImg, so repeating forCount
                                    // times stacks identical boxes in the saved file.
                                    Imgcodecs.imwrite(outImgPath, srcImg);
                                    lastRow = row;
                                    lastCol = col;
                                }
                            }

                        }
                    }

                } catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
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
        editor.putInt("setPicLike", picLike).commit();
    }

    /**
     * 获取保存匹配阀值
     */
    public int getPicLike(Context context)
    {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE);
        // The default 90 differs from OpenCVSDK's 60, although both read the same stored key.
        return mSharedPreferences.getInt("setPicLike", 90);  //若不存在该key，传入的默认值为 90
    }

}
