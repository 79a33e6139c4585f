// Stand-in for Fabric API's ScreenEvents: AFTER_INIT and a screen's afterRender.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

public final class ScreenEvents {
	public static final Event<AfterInit> AFTER_INIT = new Event<>(listeners -> (client, screen, w, h) -> {
		for (AfterInit l : listeners) l.afterInit(client, screen, w, h);
	});

	public static Event<AfterRender> afterRender(class_437 screen) {
		return screen.event(AfterRender.class, listeners -> (s, context, mouseX, mouseY, tickDelta) -> {
			for (AfterRender l : listeners) l.afterRender(s, context, mouseX, mouseY, tickDelta);
		});
	}

	public interface AfterInit {
		void afterInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight);
	}

	public interface AfterRender {
		void afterRender(class_437 screen, class_332 drawContext, int mouseX, int mouseY, float tickDelta);
	}
}
