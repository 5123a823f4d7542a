package org.opencv.SDK;

import org.opencv.core.Core;
import org.opencv.core.FastResultBean;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.imgproc.Imgproc;

import java.util.ArrayList;
import java.util.List;

/**
 * 金字塔模板匹配：先在缩小的图上匹配，再逐层放大、只在上一层结果附近细化
 */
public class TemplateMatching {
    /**
     * 模板最短边缩小到不足该值时不再下降一层
     */
    private static final int MIN_TEMPLATE_SIDE = 16;

    /**
     * @param weakThreshold   较粗各层允许的最大差异（1 - 相似度）
     * @param strictThreshold 原图层允许的最大差异（1 - 相似度）
     * @param maxLevel        金字塔层数，-1为自动
     * @return 匹配位置，没有时为null
     */
    public static FastResultBean fastTemplateMatching(Mat img, Mat template, int matchMethod, float weakThreshold,
                                                      float strictThreshold, int maxLevel) {
        if (maxLevel < 0) {
            maxLevel = selectLevel(template);
        }
        List<Mat> imgs = pyramid(img, maxLevel);
        List<Mat> temps = pyramid(template, maxLevel);
        try {
            Point point = null;
            double score = 0;
            for (int level = maxLevel; level >= 0; level--) {
                Mat src = imgs.get(level);
                Mat temp = temps.get(level);
                Rect area = point == null ? new Rect(0, 0, src.cols(), src.rows())
                        : around(src, temp, new Point(point.x * 2, point.y * 2));
                Core.MinMaxLocResult best = match(src.submat(area), temp, matchMethod);
                score = score(best, matchMethod);
                if (1 - score > (level == 0 ? strictThreshold : weakThreshold)) {
                    return null;
                }
                Point loc = isSqdiff(matchMethod) ? best.minLoc : best.maxLoc;
                point = new Point(loc.x + area.x, loc.y + area.y);
            }
            return new FastResultBean((int) point.x, (int) point.y, score);
        } finally {
            release(imgs, img);
            release(temps, template);
        }
    }

    static int selectLevel(Mat template) {
        int level = 0;
        int side = Math.min(template.cols(), template.rows());
        while (side / 2 >= MIN_TEMPLATE_SIDE && level < 3) {
            side /= 2;
            level++;
        }
        return level;
    }

    static List<Mat> pyramid(Mat mat, int maxLevel) {
        List<Mat> list = new ArrayList<>();
        list.add(mat);
        for (int i = 1; i <= maxLevel; i++) {
            Mat down = new Mat();
            Imgproc.pyrDown(list.get(i - 1), down);
            list.add(down);
        }
        return list;
    }

    static void release(List<Mat> pyramid, Mat keep) {
        for (Mat mat : pyramid) {
            if (mat != keep) {
                mat.release();
            }
        }
    }

    /**
     * 上一层结果放大后，在它周围留出一个模板大小的搜索区域
     */
    static Rect around(Mat src, Mat temp, Point point) {
        int x = Math.max(0, (int) point.x - temp.cols() / 2);
        int y = Math.max(0, (int) point.y - temp.rows() / 2);
        int right = Math.min(src.cols(), (int) point.x + temp.cols() * 3 / 2 + 2);
        int bottom = Math.min(src.rows(), (int) point.y + temp.rows() * 3 / 2 + 2);
        return new Rect(x, y, right - x, bottom - y);
    }

    static Core.MinMaxLocResult match(Mat src, Mat temp, int matchMethod) {
        Mat result = new Mat();
        Imgproc.matchTemplate(src, temp, result, matchMethod);
        Core.MinMaxLocResult best = Core.minMaxLoc(result);
        result.release();
        return best;
    }

    static boolean isSqdiff(int matchMethod) {
        return matchMethod == Imgproc.TM_SQDIFF || matchMethod == Imgproc.TM_SQDIFF_NORMED;
    }

    static double score(Core.MinMaxLocResult best, int matchMethod) {
        return isSqdiff(matchMethod) ? 1 - best.minVal : best.maxVal;
    }
}
