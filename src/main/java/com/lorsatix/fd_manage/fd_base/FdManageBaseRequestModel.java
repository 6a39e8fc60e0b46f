/*
 * Abstract parent for fixed-deposit request models; adds nothing to MfeBaseModel.
 */
package com.lorsatix.fd_manage.fd_base;

import com.lorsatix.fd_manage.base.MfeBaseModel;

public abstract class FdManageBaseRequestModel implements MfeBaseModel {
}
