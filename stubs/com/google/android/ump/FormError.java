// Stand-in for Google's consent SDK, which is not served here: it never fails, so no error is
// ever made and the app's callbacks get null.
package com.google.android.ump;

public class FormError {
    private FormError() {
    }
}
