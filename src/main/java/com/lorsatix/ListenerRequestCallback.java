/*
 * ApiResponseHandler base that also keeps a ThrowingConsumer for subclasses. The loader flags,
 * request, response class and view go straight to the parent.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

public abstract class ListenerRequestCallback<T extends BaseResponse> extends ApiResponseHandler<T> {
   protected ThrowingConsumer listener;

   public ListenerRequestCallback(boolean showLoader, boolean showOnlyOnce, MBBaseRequest currentRequest, Class responseClass, BaseView view, ThrowingConsumer callback) {
      super(showLoader, showOnlyOnce, currentRequest, responseClass, view);
      this.listener = callback;
   }

   @Override
   public void accept(T response) {
      // Delegates entirely to the parent; the stored listener is not called here, so any call to
      // it is left to subclasses.
      super.accept(response);
   }
}
