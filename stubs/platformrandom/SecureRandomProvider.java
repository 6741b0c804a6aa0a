// Compile-only stand-in for the platform random provider that app/random/RandomSource picks on
// newer SDKs. No job reaches it.
package platformrandom;

import java.security.SecureRandom;
import java.util.Random;

import app.random.RandomProvider;

public final class SecureRandomProvider extends RandomProvider {
    private final Random random = new SecureRandom();

    @Override
    public Random getRandom() {
        return random;
    }
}
