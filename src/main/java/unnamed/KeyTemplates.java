package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyTemplates {
  public static KeyTemplate keyTemplate(String templateName) throws GeneralSecurityException {
    // Throws GeneralSecurityException rather than returning null when no entry is registered
    // under the name.
    KeyTemplate keyTemplate =
        (KeyTemplate) KeyTemplateRegistry.templates().get(templateName);
    if (keyTemplate == null) {
      throw new GeneralSecurityException("cannot find key template: " + templateName);
    }
    return keyTemplate;
  }
}
