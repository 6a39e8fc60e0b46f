/*
 * Abstract base for request models that adds nothing to MfeBaseModel.
 */
package com.lorsatix.fd_create.fd_base;

import com.lorsatix.fd_create.base.MfeBaseModel;

public abstract class FycFdBaseRequestModel implements MfeBaseModel {
}
