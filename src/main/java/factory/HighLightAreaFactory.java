/*
 * Returns a new shape on each call; the match is case-sensitive, so "Circle" or a null flag yields
 * a RectangleArea.
 */
package factory;

import highlight.CircleArea;
import highlight.HighLightArea;
import highlight.RectangleArea;

/**
 * 按引导步骤的形状标记取高亮区域："circle" 为圆形，其余为圆角矩形
 */
public class HighLightAreaFactory {

    public static HighLightArea getHighLightAreaType(String flag) {
        if ("circle".equals(flag)) {
            return new CircleArea();
        }
        return new RectangleArea();
    }
}
