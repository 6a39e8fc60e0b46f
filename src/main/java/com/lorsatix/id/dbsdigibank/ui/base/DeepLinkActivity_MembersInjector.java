/*
 * Static setters that put presenters and a Model into DeepLinkActivity's fields, each one
 * assigning a single field on the given instance. The field written follows from the method body,
 * not from the method or parameter name: injectAnalytics, for example, sets cardStatusPresenter
 * from a CreditCardPresenter. The later methods are aliases that call an earlier setter, so two
 * names write the same field and whichever call runs last decides its value. injectLogger takes a
 * value and stores nothing.
 */
package com.lorsatix.id.dbsdigibank.ui.base;

import com.lorsatix.Model;
import com.lorsatix.CardActionPresenter;
import com.lorsatix.CardActivationPresenter;
import com.lorsatix.CardRewardsPresenter;
import com.lorsatix.CommonElevationPresenter;
import com.lorsatix.CreditCardPresenter;
import com.lorsatix.InvestmentListPresenter;
import com.lorsatix.LienPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.MfeCoordinator;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.RemittanceRatePresenter;
import com.lorsatix.RewardsPresenter;
import com.lorsatix.RmPresenter;
import com.lorsatix.BaseFragmentView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsPresenter;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  /**
   * No argument is null-checked here or in the other setters; passing null clears the field.
   */
  public static void injectAnalytics(DeepLinkActivity instance, CreditCardPresenter analytics) {
    instance.cardStatusPresenter = analytics;
  }

  public static void injectSession(DeepLinkActivity instance, InvestmentListPresenter session) {
    instance.maxiLienPresenter = session;
  }

  public static void injectConfig(DeepLinkActivity instance, CardActionPresenter config) {
    instance.cardRequestPresenter = config;
  }

  public static void injectRepository(DeepLinkActivity instance, CardActivationPresenter repository) {
    instance.flowPresenter = repository;
  }

  public static void injectPreferences(DeepLinkActivity instance, CommonElevationPresenter preferences) {
    instance.dashboardPresenter = preferences;
  }

  public static void injectNetworkClient(DeepLinkActivity instance, RmPresenter networkClient) {
    instance.rmPresenter = networkClient;
  }

  public static void injectCache(DeepLinkActivity instance, BaseFragmentView cache) {
    instance.transferPresenter = cache;
  }

  public static void injectLogger(DeepLinkActivity instance, MfeCoordinator logger) {
    // The activity has no MfeCoordinator field (navigationHelper is the Model): the value goes to nothing.
  }

  public static void injectDealsHelper(DeepLinkActivity instance, OfferDetailsPresenter dealsHelper) {
    instance.offersPresenter = dealsHelper;
  }

  public static void injectTracker(DeepLinkActivity instance, RewardsPresenter tracker) {
    instance.rewardsPresenter = tracker;
  }

  /**
   * Fills otpPresenter with a RechargePresenter2; injectRechargePresenter below routes here.
   */
  public static void injectNavigatorHandler(DeepLinkActivity instance,
      RechargePresenter2 navigatorHandler) {
    instance.otpPresenter = navigatorHandler;
  }

  public static void injectPermissions(DeepLinkActivity instance,
      RemittanceRatePresenter permissions) {
    instance.remittancePresenter = permissions;
  }

  public static void injectSecurity(DeepLinkActivity instance, LienPresenter security) {
    instance.maxiLienRequestPresenter = security;
  }

  public static void injectFeatureFlags(DeepLinkActivity instance,
      CardRewardsPresenter featureFlags) {
    instance.cardActionPresenter = featureFlags;
  }

  /**
   * Alias of injectTracker, so both names end up writing rewardsPresenter.
   */
  public static void injectTrackerPresenter(DeepLinkActivity instance, RewardsPresenter trackerPresenter) {
    injectTracker(instance, trackerPresenter);
  }

  /**
   * Writes remittancePresenter directly instead of calling injectPermissions, with the same
   * effect; whichever of the two runs last sets the field.
   */
  public static void injectHcPresenter(DeepLinkActivity instance, RemittanceRatePresenter hcPresenter) {
    instance.remittancePresenter = hcPresenter;
  }

  /**
   * From here on each alias delegates, so if an earlier setter is changed to write another field,
   * both of its names follow.
   */
  public static void injectCardActivationPresenter(DeepLinkActivity instance, CardActivationPresenter flowPresenter) {
    injectRepository(instance, flowPresenter);
  }

  public static void injectCommonElevationPresenter(DeepLinkActivity instance, CommonElevationPresenter dashboardPresenter) {
    injectPreferences(instance, dashboardPresenter);
  }

  public static void injectCardActionPresenter(DeepLinkActivity instance, CardActionPresenter cardRequestPresenter) {
    injectConfig(instance, cardRequestPresenter);
  }

  public static void injectCardRewardsPresenter(DeepLinkActivity instance, CardRewardsPresenter cardActionPresenter) {
    injectFeatureFlags(instance, cardActionPresenter);
  }

  public static void injectOfferDetailsPresenter(DeepLinkActivity instance, OfferDetailsPresenter offersPresenter) {
    injectDealsHelper(instance, offersPresenter);
  }

  public static void injectInvestmentListPresenter(DeepLinkActivity instance, InvestmentListPresenter maxiLienPresenter) {
    injectSession(instance, maxiLienPresenter);
  }

  public static void injectRechargePresenter(DeepLinkActivity instance, RechargePresenter2 otpPresenter) {
    injectNavigatorHandler(instance, otpPresenter);
  }

  public static void injectLienPresenter(DeepLinkActivity instance, LienPresenter maxiLienRequestPresenter) {
    injectSecurity(instance, maxiLienRequestPresenter);
  }

  public static void injectPresenterAnalytics(DeepLinkActivity instance, CreditCardPresenter cardStatusPresenter) {
    injectAnalytics(instance, cardStatusPresenter);
  }

  /**
   * navigationHelper is the only Model field set here, and no other setter touches it.
   */
  public static void injectDeepLinkResolver(DeepLinkActivity instance, Model navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
