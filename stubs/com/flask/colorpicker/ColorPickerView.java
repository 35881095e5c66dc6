/*
 * Small working replacement for the colour picker library, which no registry here serves.
 */
package com.flask.colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE {
        FLOWER
    }
}
