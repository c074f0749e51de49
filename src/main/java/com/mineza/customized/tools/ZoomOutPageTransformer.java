/*
 * Scales ViewPager pages up to 1.2 times as they approach the centre and shifts them slightly
 * toward it.
 */
package com.mineza.customized.tools;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 1.f;
        private static final float MAX_SCALE = 1.2f;
        
        @Override
        public void transformPage(View view, float position) {
 
                // Pages more than one page width away are reset to normal size.
                if (position < -1) {
                        view.setScaleX(MIN_SCALE);
                        view.setScaleY(MIN_SCALE);
                } else if (position <= 1) {
                        // scale grows towards MAX_SCALE as the page nears the center
                        float scaleFactor =  MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
                        // Position 0.5 gives 1 + 0.5 * 0.2 = 1.1, and position 0 gives the full
                        // 1.2.
                        view.setScaleX(scaleFactor);
                        if(position>0) {
                        	// The shift is twice the scale in pixels toward the centre, for
                        	// example -2.2 at position 0.5; a page at exactly 0 keeps its earlier
                        	// translation.
                        	view.setTranslationX(-scaleFactor*2);
                        }else if(position<0) {
                        	view.setTranslationX(scaleFactor*2);
                        }
                        view.setScaleY(scaleFactor);
                        
                } else { 
                        view.setScaleX(MIN_SCALE);
                        view.setScaleY(MIN_SCALE);
                }
        }
        
}
