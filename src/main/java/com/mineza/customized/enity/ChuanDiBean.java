package com.mineza.customized.enity;

import com.mineza.customized.base.LazyLoadFragment;

/**
 * 传递 fragment fragment id 和 fragment index
 */
public class ChuanDiBean {
    /**
     * Holds a reference to the fragment itself, with two int indexes.
     */
    public LazyLoadFragment zi;
    public int i;
    public int pos;
}
