/*
 * RxJava 1 source that emits a TextView's text once on subscribe and again after every change,
 * attaching a watcher for each subscriber and removing it on unsubscribe.
 */
package com.lorsatix;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

final class TextViewTextChangeOnSubscribe implements Observable.OnSubscribe<CharSequence> {
  final TextView view;

  TextViewTextChangeOnSubscribe(TextView view) {
    this.view = view;
  }

  @Override public void call(final Subscriber<? super CharSequence> subscriber) {
    MainThreadChecker.checkMainThread();

    final TextWatcher watcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Empty
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This guards the window between unsubscribing and the watcher's removal, so no text
        // reaches a subscriber that has already left.
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(s);
        }
      }

      @Override public void afterTextChanged(Editable editable) {
        // Empty
      }
    };

    view.addTextChangedListener(watcher);

    // MainThreadSubscription runs onUnsubscribe on the main thread, so the view stops calling this
    // watcher once the subscriber unsubscribes.
    subscriber.add(new MainThreadSubscription() {
      @Override protected void onUnsubscribe() {
        view.removeTextChangedListener(watcher);
      }
    });

    // Emitted after the watcher is attached, so each subscriber receives the current text first,
    // even if the text never changes.
    subscriber.onNext(view.getText());
  }
}
