/*
 * Styling accessors for a chart dataset of RadarEntry values, built on ChartDataSet: colors,
 * highlighting, line width, radius and alpha.
 */
package unnamed;

import com.github.mikephil.charting.data.RadarEntry;

/**
 * Dataset of radar entries.
 */
public interface RadarDataStyle extends ChartDataSet<RadarEntry> {
    int getColorIndex();

    boolean isHighlightEnabled();

    float getLineWidth();

    float getRadius();

    int getFillColorValue();

    int getAlpha();

    float getAlphaLevel();
}
