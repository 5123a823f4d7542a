package org.opencv.SDK;

import org.opencv.core.Core;
import org.opencv.core.FastResultBean;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;

import java.util.ArrayList;
import java.util.List;

/**
 * 找出所有相似度不低于阈值的位置：在金字塔最粗层取候选，再逐层细化
 */
public class TemplateMatchingAll {
    /**
     * @param threshold 相似度百分比（0~100）
     * @param maxSize   最多返回几个
     */
    public static List<FastResultBean> fastTemplateMatchingAll(Mat img, Mat template, int matchMethod, int threshold, int maxSize) {
        List<FastResultBean> list = new ArrayList<>();
        int maxLevel = TemplateMatching.selectLevel(template);
        List<Mat> imgs = TemplateMatching.pyramid(img, maxLevel);
        List<Mat> temps = TemplateMatching.pyramid(template, maxLevel);
        Mat result = new Mat();
        try {
            Mat coarseImg = imgs.get(maxLevel);
            Mat coarseTemp = temps.get(maxLevel);
            Imgproc.matchTemplate(coarseImg, coarseTemp, result, matchMethod);
            // 粗层放宽10%，以免漏掉候选
            double weak = threshold / 100.0 - (maxLevel > 0 ? 0.1 : 0);
            while (list.size() < maxSize) {
                Core.MinMaxLocResult best = Core.minMaxLoc(result);
                Point loc = TemplateMatching.isSqdiff(matchMethod) ? best.minLoc : best.maxLoc;
                double score = TemplateMatching.score(best, matchMethod);
                if (score < weak) {
                    break;
                }
                // 抹掉该候选附近，避免重复
                Imgproc.rectangle(result, new Point(loc.x - coarseTemp.cols() / 2.0, loc.y - coarseTemp.rows() / 2.0),
                        new Point(loc.x + coarseTemp.cols() / 2.0, loc.y + coarseTemp.rows() / 2.0),
                        new Scalar(TemplateMatching.isSqdiff(matchMethod) ? 2 : -2), -1);
                FastResultBean bean = refine(imgs, temps, loc, score, maxLevel, matchMethod);
                if (bean.getSimilarity() * 100 >= threshold) {
                    list.add(bean);
                }
            }
            return list;
        } finally {
            result.release();
            TemplateMatching.release(imgs, img);
            TemplateMatching.release(temps, template);
        }
    }

    private static FastResultBean refine(List<Mat> imgs, List<Mat> temps, Point point, double score, int maxLevel, int matchMethod) {
        for (int level = maxLevel - 1; level >= 0; level--) {
            Mat src = imgs.get(level);
            Mat temp = temps.get(level);
            Rect area = TemplateMatching.around(src, temp, new Point(point.x * 2, point.y * 2));
            Core.MinMaxLocResult best = TemplateMatching.match(src.submat(area), temp, matchMethod);
            score = TemplateMatching.score(best, matchMethod);
            Point loc = TemplateMatching.isSqdiff(matchMethod) ? best.minLoc : best.maxLoc;
            point = new Point(loc.x + area.x, loc.y + area.y);
        }
        return new FastResultBean((int) point.x, (int) point.y, score);
    }
}
