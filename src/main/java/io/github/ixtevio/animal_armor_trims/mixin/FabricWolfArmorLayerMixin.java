/*
 * Adds a trim overlay on top of the wolf armor this layer draws. After the layer's render returns,
 * it checks the armor kind and reads the trim component. It builds a texture location in the
 * "minecraft" namespace from AnimalArmorTrimsClient.wolfTextureLocation. The model field_47890 is
 * then redrawn through a consumer cached per trim in AnimalArmorTrimsClient.WOLF_CACHE.
 */
package io.github.ixtevio.animal_armor_trims.mixin;

import io.github.ixtevio.animal_armor_trims.AnimalArmorTrimsClient;

import java.util.concurrent.ExecutionException;

import net.minecraft.class_1493;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4059;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_624;
import net.minecraft.class_8053;
import net.minecraft.class_9085;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_9085.class)
public class FabricWolfArmorLayerMixin {

    /**
     * Shadowed model of the target layer, reused so the trim uses the same geometry and pose as
     * the armor.
     */
    @Shadow @Final private class_624<class_1493> field_47890;

    @Inject(
            method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILnet/minecraft/world/entity/animal/Wolf;FFFFFF)V",
            at = @At("RETURN")
    )
    private void animalArmorTrims$onRenderWolfArmorLayer(class_4587 poseStack, class_4597 buffer, int packedLight, class_1493 wolf, float limbSwing,
                                        float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch,
                                        CallbackInfo ci) {
        class_1799 armor = wolf.method_56676();
        if (!(armor.method_7909() instanceof class_4059 animalArmor)) return;
        // Only armor whose method_55756 equals field_47826 continues, which keeps horse-kind armor
        // out of this layer.
        if (animalArmor.method_55756() != class_4059.class_9076.field_47826) return;

        class_8053 trim = armor.method_57824(class_9334.field_49607);
        if (trim == null) return;

        try {
            // Both id strings have their "minecraft:" prefix stripped, so "minecraft:abc" becomes
            // "abc". Only the path of the returned location is kept, and it is re-wrapped in the
            // "minecraft" namespace.
            var rl = class_2960.method_43902("minecraft", AnimalArmorTrimsClient.wolfTextureLocation(
                    trim.method_48431().method_55840().replace("minecraft:",""),
                    trim.method_48424().method_55840().replace("minecraft:", "")
            ).method_12832());

            if (rl == null) return;
            // Keyed by the trim value. The stored function is applied to this call's buffer
            // source, because the buffer passed in can differ between calls.
            var vertexConsumer = AnimalArmorTrimsClient.WOLF_CACHE.get(trim, () -> buf -> buf.getBuffer(class_1921.method_25448(rl))).apply(buffer);
            if (vertexConsumer == null) return;

            // The model is drawn again with the caller's pose and light, so the trim lines up with
            // the armor already drawn.
            this.field_47890.method_60879(poseStack, vertexConsumer, packedLight, class_4608.field_21444);
        }
        catch (ExecutionException e) { System.out.println("failed to render horse armor trim..."); }
    }

}
