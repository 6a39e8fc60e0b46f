package com.lorsatix;

/**
 * Specializes tc and tc.a for PreloginMoreFragment without adding members.
 */
public interface ViewContract7 extends tc<PreloginMoreFragment> {

  interface ViewContractCallback extends tc.a<PreloginMoreFragment> {

  }
}
