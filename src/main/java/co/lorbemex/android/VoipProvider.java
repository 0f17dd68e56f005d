package co.lorbemex.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Defines VoIP provider.
 */
public enum VoipProvider {

  // VoIP service with Twilio
  Twilio("voip_provider_twilio", "com.twilio.voice.Voice"),

  // VoIP service with TokBox
  Tokbox("voip_provider_tokbox", "com.opentok.android.Session");

  public final String key;
  public final String className;

  VoipProvider(String key, String className) {
    this.key = key;
    this.className = className;
  }

  public String getKey() {
    return key;
  }

  /**
   * Returns null for an unknown or null key.
   */
  public static VoipProvider fromKey(String key) {
    for (VoipProvider type : values()) {
      if (type.getKey().equals(key)) {
        return type;
      }
    }
    return null;
  }

  /**
   * Finds an available provider in order.
   *
   * @param providerKeys provider keys in order of preference
   * @return the provider of the first key that is available, or null
   */
  public static VoipProvider findAvailable(String[] providerKeys) {
    List<VoipProvider> existingProviders = new ArrayList<>();

    for (VoipProvider provider : values()) {
      boolean exists = false;
      switch (provider) {
        // Tokbox is always reported unavailable, even if its SDK classes are present.
        case Tokbox:
          exists = false;
          break;
        default:
          // Any other provider counts as available only if its SDK class loads.
          try {
            Class.forName(provider.className);
            exists = true;
          } catch (ClassNotFoundException ignored) {
          }
          break;
      }

      if (exists) {
        existingProviders.add(provider);
      } else {
        Logger.info("Not exists %s", provider.className);
      }
    }

    VoipProvider[] availableProviders = existingProviders.toArray(new VoipProvider[] {});
    // The caller's key order decides preference and the first available provider wins. Unknown
    // keys map to null and are skipped; an empty array gives null.
    for (String keyString : providerKeys) {
      VoipProvider provider = fromKey(keyString);
      int index = Arrays.asList(availableProviders).indexOf(provider);
      if (index != -1) {
        return provider;
      }
    }

    return null;
  }
}
