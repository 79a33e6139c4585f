// Stand-in for Fabric API's WorldRenderContext.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4604;

/**
 * A record of four values, where Fabric API's WorldRenderContext is an interface with many more.
 */
public record WorldRenderContext(class_4587 matrixStack, class_4597 consumers, class_4184 camera, class_4604 frustum) {}
