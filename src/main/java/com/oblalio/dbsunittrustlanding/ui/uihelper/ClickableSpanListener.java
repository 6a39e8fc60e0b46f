/*
 * A callback through which ClickableSpanHelper reports the Link of a tapped span.
 */
package com.oblalio.dbsunittrustlanding.ui.uihelper;

import com.oblalio.dbsunittrustlanding.funddetail.model.Link;

public interface ClickableSpanListener {

    void onClickableSpanCLick(Link link);
}
