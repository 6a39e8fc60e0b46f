/*
 * Abstract parent for fixed-deposit response models; adds nothing to MfeBaseModel.
 */
package com.lorsatix.fd_manage.fd_base;

import com.lorsatix.fd_manage.base.MfeBaseModel;

public abstract class FdManageBaseResponseModel implements MfeBaseModel {
}
