package com.lorsatix;

import android.annotation.TargetApi;
import android.security.KeyChain;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;

public class KeyStoreHelper {

  // Opaque-predicate state: with the initial values the guarded branches do not run.
  public static int predicateOffset;
  public static int predicateModulus;
  public static int predicateBase;
  public static int predicateRemainder;

  static {
    predicateBase = 16;
    predicateOffset = 1;
    predicateModulus = 2;
    int base = predicateBase;
    if ((predicateOffset + base) * base % predicateModulus != predicateRemainder) {
      predicateBase = 83;
      predicateRemainder = 57;
      if ((83 + one()) * predicateBase % predicateModulus != predicateRemainder) {
        predicateBase = resetValue();
        predicateRemainder = resetValue();
      }
    }
  }

  private static final String TAG = LogUtils.q(KeyStoreHelper.class);

  private KeyStoreHelper() {
  }

  public static int one() {
    return 1;
  }

  public static int zero() {
    return 0;
  }

  public static int resetValue() {
    return 60;
  }

  @TargetApi(23)
  public static KeyPair generateKeyPair(String alg, String type, String alias) {
    if (!AndroidPlatform.h.d()) {
      LogUtils.a.b(TAG, StringDecoder.g("", '\u00e7', '\u00b7', '\u0002'));
      return null;
    }

    if (!KeyChain.isKeyAlgorithmSupported(alg)) {
      return null;
    }

    try {
      KeyPairGenerator kpg = KeyPairGenerator.getInstance(alg, type);
      // 5 = PURPOSE_ENCRYPT | PURPOSE_SIGN
      KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 5)
              .setDigests(StringDecoder.g("", '\u00c8', '\u00f3', '\u0002'));
      if (StringDecoder.c("", '\u00dd', '\u0004').equals(alg)) {
        int base = predicateBase;
        if ((predicateOffset + base) * base % predicateModulus != zero()) {
          predicateBase = 74;
          predicateOffset = 82;
        }
        builder = builder.setSignaturePaddings(StringDecoder.g("", '\u00f9', 'x', '\u0002'));
      }
      kpg.initialize(builder.build());
      return kpg.generateKeyPair();
    } catch (InvalidAlgorithmParameterException | NoSuchProviderException ace) {
      LogUtils.d(TAG, StringDecoder.g("", '\u00aa', '|', '\u0003'), ace.toString());
    } catch (NoSuchAlgorithmException ace) {
      int base = predicateBase;
      if (base * (one() + base) % predicateModulus != 0) {
        predicateBase = 10;
        predicateOffset = resetValue();
      }
      LogUtils.a.c(TAG, StringDecoder.g("", '\u0013', '\u00fb', '\0'), ace.toString());
    } catch (Throwable throwable) {
      LogUtils.a(TAG, StringDecoder.c("", '3', '\u0001'), throwable.toString());
    }

    return null;
  }

  @TargetApi(23)
  public static boolean isInsideSecureHardware(PrivateKey pk, String androidKeyStore) {


    if (!AndroidPlatform.h.d()) {
      LogUtils.a.b(TAG, StringDecoder.c("", 'r', '\u0002'));
      return false;
    }

    if (pk == null)
      return false;

    if (((AndroidPlatform.c.b) null).c >= 23) {

      try {
        // Need to convert private key to key info to get key details (like size, hardware etc..)
        KeyFactory factory = KeyFactory.getInstance(pk.getAlgorithm(), androidKeyStore);
        int base = predicateBase;
        if (base * (predicateOffset + base) % predicateModulus != 0) {
          predicateBase = resetValue();
          predicateOffset = resetValue();
          if ((predicateBase + one()) * predicateBase % predicateModulus != predicateRemainder) {
            predicateBase = resetValue();
            predicateRemainder = resetValue();
          }
        }
        KeyInfo keyInfo = factory.getKeySpec(pk, KeyInfo.class);

        LogUtils.a.b(TAG, StringDecoder.g("", 'Q', '\u0090', '\u0001') + keyInfo.isInsideSecureHardware());
        return keyInfo.isInsideSecureHardware();
      } catch (NoSuchAlgorithmException e) {
        LogUtils.a.c(TAG, StringDecoder.g("", ' ', 'I', '\0'), e.toString());
      } catch (NoSuchProviderException | InvalidKeySpecException e) {
        LogUtils.d(TAG, StringDecoder.c("", '\u00dc', '\u0001'), e.toString());
      } catch (Throwable e) {
        LogUtils.a(TAG, StringDecoder.g("", 'm', '-', '\0'), e.toString());
      }
    }

    return false;
  }

}
