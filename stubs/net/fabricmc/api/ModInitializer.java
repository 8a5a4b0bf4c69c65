// Stand-in for Fabric Loader's ModInitializer (no registry serves Fabric Loader here).
package net.fabricmc.api;

/** The `main` entrypoint that fabric.mod.json names: run at the start, on client and server. */
public interface ModInitializer {
    void onInitialize();
}
