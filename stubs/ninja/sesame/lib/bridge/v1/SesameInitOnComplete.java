// Stand-in for the Sesame bridge library's SesameInitOnComplete (ninja.sesame.lib.bridge.v1), which
// no registry serves: told when the bridge service connects or cannot be bound.
package ninja.sesame.lib.bridge.v1;

public interface SesameInitOnComplete {
    void onConnect();

    void onDisconnect();
}
