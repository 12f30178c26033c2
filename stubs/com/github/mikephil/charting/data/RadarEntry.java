// Stand-in for the chart library's radar entry type, which no registry here serves: the type alone.
package com.github.mikephil.charting.data;

/**
 * Empty here; the chart library's RadarEntry extends Entry and takes a value in its constructors.
 */
public class RadarEntry {
}
