// Compile-only stand-in for the ad placement type that config/ConfigSource returns. No job
// reaches it.
package bh;

public class Placement {
}
