// Compile-only stand-in for the resource provider that app/cache/ResourceCache implements. No job
// reaches it.
package provider;

public interface ResourceProvider {
}
