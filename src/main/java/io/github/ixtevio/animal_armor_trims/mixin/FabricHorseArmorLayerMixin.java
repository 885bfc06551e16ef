/*
 * Adds a trim overlay on top of the horse armor this layer draws. The injected method runs after
 * the layer's own render returns. It reads the trim component from the armor stack on the horse
 * and gets a texture location from AnimalArmorTrimsClient.horseTextureLocation. It then draws
 * field_18228 a second time through a vertex consumer obtained via
 * AnimalArmorTrimsClient.HORSE_CACHE, keyed by the trim.
 */
package io.github.ixtevio.animal_armor_trims.mixin;

import io.github.ixtevio.animal_armor_trims.AnimalArmorTrimsClient;

import java.util.concurrent.ExecutionException;

import net.minecraft.class_1498;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_4059;
import net.minecraft.class_4073;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_549;
import net.minecraft.class_8053;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4073.class)
public class FabricHorseArmorLayerMixin {

    /**
     * Model owned by the target layer, shadowed so the trim pass reuses the same model the armor
     * was drawn with.
     */
    @Shadow @Final private class_549<class_1498> field_18228;

    /**
     * Injecting at RETURN means the trim is drawn only after the layer's own armor pass has
     * finished.
     */
    @Inject(
            method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILnet/minecraft/world/entity/animal/horse/Horse;FFFFFF)V",
            at = @At("RETURN")
    )
    private void animalArmorTrims$onRenderHorseArmorLayer(class_4587 poseStack, class_4597 buffer, int packedLight, class_1498 horse, float limbSwing,
                                        float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch,
                                        CallbackInfo ci) {
        class_1799 armor = horse.method_56676();
        if (!(armor.method_7909() instanceof class_4059 animalArmor)) return;
        // Only armor whose method_55756 equals field_47825 continues; the wolf layer checks
        // field_47826, so each layer handles only its own armor kind.
        if (animalArmor.method_55756() != class_4059.class_9076.field_47825) return;

        class_8053 trim = armor.method_57824(class_9334.field_49607);
        // Armor without a trim component leaves the layer's output unchanged.
        if (trim == null) return;

        try {
            var rl = AnimalArmorTrimsClient.horseTextureLocation(
                    trim.method_48431().comp_349().comp_1208(),
                    trim.method_48424().comp_349().comp_1213().method_12832()
            );
            // The cache holds a function rather than a consumer, so each call applies it to the
            // current buffer source. For a trim already cached, the rl captured on first load is
            // reused.
            var vertexConsumer = AnimalArmorTrimsClient.HORSE_CACHE.get(trim, () -> buf -> buf.getBuffer(class_1921.method_25448(rl))).apply(buffer);

            if (vertexConsumer == null) return;
            // packedLight is passed through from the caller, so the trim gets the same lighting as
            // the armor beneath it.
            this.field_18228.method_60879(poseStack, vertexConsumer, packedLight, class_4608.field_21444);
        }
        catch (ExecutionException e) { System.out.println("failed to render horse armor trim..."); }
    }

}
