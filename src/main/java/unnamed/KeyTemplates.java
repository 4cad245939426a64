package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyTemplates {
  public static KeyTemplate keyTemplate(String templateName) throws GeneralSecurityException {
    // Throws GeneralSecurityException rather than returning null when no AES128_GCM entry is
    // registered.
    KeyTemplate keyTemplate =
        (KeyTemplate) KeyTemplateRegistry.templates().get("AES128_GCM");
    if (keyTemplate == null) {
      throw new GeneralSecurityException("cannot find key template: AES128_GCM");
    }
    return keyTemplate;
  }
}
