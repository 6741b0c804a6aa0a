// Compile-only stand-in for the Firebase component-registrar processor (obfuscated name n9.g_2)
// that app/callback/ConfigParser implements. No job reaches it.
package n9;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface g_2 {
    List a(ComponentRegistrar componentRegistrar);
}
