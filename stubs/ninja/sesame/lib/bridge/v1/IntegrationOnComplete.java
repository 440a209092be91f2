// Stand-in for the Sesame bridge library's IntegrationOnComplete (ninja.sesame.lib.bridge.v1), which
// no registry serves: the callback kept for an integration request (the code calls none of its
// members).
package ninja.sesame.lib.bridge.v1;

public interface IntegrationOnComplete {
}
