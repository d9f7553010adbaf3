// Stand-in for FML's annotation.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

public @interface EventBusSubscriber { Dist[] value(); String modid(); }
