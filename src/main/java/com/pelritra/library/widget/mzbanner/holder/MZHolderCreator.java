/*
 * Supplies page holders; the banner calls it once for each page it builds.
 */
package com.pelritra.library.widget.mzbanner.holder;

/**
 * 为每一页造一个 MZViewHolder。
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
