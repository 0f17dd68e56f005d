package com.aldania.themelib.model.base;

/**
 * Background (colour or image name in content), position offsets and size of a themed container.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class View {
    private String content;
    private Double top;
    private Double bottom;
    private Double leading;
    private Double trailing;
    private Double width;
    private Double height;
    private Double widthByHeight;
    private Double interItemSpaceX;
    private Integer rowItemCount;
    private Shadow shadow;

    public String getContent() {
        return content;
    }

    public Double getTop() {
        return top;
    }

    public Double getBottom() {
        return bottom;
    }

    public Double getLeading() {
        return leading;
    }

    public Double getTrailing() {
        return trailing;
    }

    public Double getWidth() {
        return width;
    }

    public Double getHeight() {
        return height;
    }

    public Double getWidthByHeight() {
        return widthByHeight;
    }

    public Double getInterItemSpaceX() {
        return interItemSpaceX;
    }

    public Integer getRowItemCount() {
        return rowItemCount;
    }

    public Shadow getShadow() {
        return shadow;
    }
}
