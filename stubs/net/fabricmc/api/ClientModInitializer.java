// Stand-in for Fabric Loader's ClientModInitializer (no registry serves Fabric Loader here).
package net.fabricmc.api;

/** The `client` entrypoint that fabric.mod.json names: run at the start, after every `main` one. */
public interface ClientModInitializer {
    void onInitializeClient();
}
