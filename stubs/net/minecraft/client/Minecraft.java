// Stand-in for the Minecraft client.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.model.ModelManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ModelManager modelManager = new ModelManager();
    public ClientLevel level;
    public Object player;
    public Screen screen;
    public static Minecraft getInstance() { return INSTANCE; }
    public ModelManager getModelManager() { return modelManager; }
    /**
     * Just stores the screen; Minecraft's setScreen also initialises it.
     */
    public void setScreen(Screen screen) { this.screen = screen; }
}
