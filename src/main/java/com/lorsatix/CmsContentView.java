/*
 * View contract that receives either a CmsStaticContentResponse or a CmsQuickLinkResponse, each
 * with a div string, on top of LoginView.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsQuickLinkResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CmsStaticContentResponse;

public interface CmsContentView extends LoginView {

    void showStaticContent(CmsStaticContentResponse response, String div);

    void showQuickLinks(CmsQuickLinkResponse response, String div);
}
