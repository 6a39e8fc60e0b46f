/*
 * Provides static setters that place the account manager and presenter into the success fragment's
 * package-private injected fields.
 */
package com.lorsatix.id.dbsdigibank.ui.multimaxipocket;

import com.lorsatix.MembersInjector;
import com.lorsatix.MfeCoordinator;
import com.lorsatix.NicknameValidationPresenter;

public final class MultiMaxiSuccessPocketMembersInjector implements MembersInjector<MultiMaxiSuccessPocketFragment> {
    /**
     * Assigns without checks, so a null argument leaves the field null.
     */
    public static void injectAccountManager(MultiMaxiSuccessPocketFragment instance, MfeCoordinator accountManager) {
        instance.accountManager = accountManager;
    }

    public static void injectPresenter(MultiMaxiSuccessPocketFragment instance, NicknameValidationPresenter presenter) {
        instance.presenter = presenter;
    }
}
