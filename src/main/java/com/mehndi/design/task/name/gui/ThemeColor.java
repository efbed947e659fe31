/*
 * Holds one theme as immutable public fields, filled by ThemeLoader.loadThemeColor. Each int is
 * either a value stored in preferences or a colour resource id used as the default, so one field
 * can hold either kind.
 */
package com.mehndi.design.task.name.gui;

/** A loaded theme: colour values or resource ids, as ThemeLoader finds them. */
public class ThemeColor {
    public final int mainColor;
    public final int subColor;
    public final String name;
    public final int accentColorRes;
    public final int darkColor;

    public ThemeColor(int mainColor, int subColor, String name, int accentColorRes, int darkColor) {
        this.mainColor = mainColor;
        this.subColor = subColor;
        this.name = name;
        this.accentColorRes = accentColorRes;
        this.darkColor = darkColor;
    }
}
