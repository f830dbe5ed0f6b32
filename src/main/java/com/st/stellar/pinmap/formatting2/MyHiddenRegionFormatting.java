/*
 * Hidden-region formatting type that the pin configuration formatter creates; it only passes the
 * formatter to its superclass.
 */
package com.st.stellar.pinmap.formatting2;

import org.eclipse.xtext.formatting2.AbstractFormatter2;
import org.eclipse.xtext.formatting2.internal.HiddenRegionFormatting;

public class MyHiddenRegionFormatting extends HiddenRegionFormatting {

    public MyHiddenRegionFormatting(AbstractFormatter2 formatter) {
        super(formatter);
    }

}
