package io.github.ixtevio.animal_armor_trims.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import io.github.ixtevio.animal_armor_trims.AnimalArmorTrimsClient;

import java.util.concurrent.ExecutionException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HorseModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.HorseArmorLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.item.HorseArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.armortrim.ArmorTrim;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HorseArmorLayer.class)
public class ForgeHorseArmorLayerMixin {

    @Shadow @Final private HorseModel<Horse> f_117017_;

    /**
     * Injected at return, so the trim is drawn after and over the base armor.
     */
    @Inject(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILnet/minecraft/world/entity/animal/horse/Horse;FFFFFF)V", at = @At("RETURN"))
    private void animalArmorTrims$onRenderHorseArmorLayer(PoseStack poseStack, MultiBufferSource source, int light, Horse mount, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        ItemStack armor = mount.m_30722_();

        // Only horse armor items in the tag checked here that also carry a "Trim" compound tag go
        // on to trim decoding.
        if (armor.m_41720_() instanceof HorseArmorItem && armor.m_204117_(ItemTags.f_265942_) && armor.m_41783_() != null && armor.m_41783_().m_128441_("Trim")) {
            var trim = ArmorTrim.m_266285_(Minecraft.m_91087_().f_91073_.m_9598_(), armor);

            // Trim data that does not resolve against the level's registries leaves the armor
            // untrimmed.
            if (trim.isEmpty()) {
                return;
            }

            try {
                String material = trim.get().m_266210_().m_203334_().f_265854_();
                String pattern = trim.get().m_266429_().m_203334_().f_266052_().m_135815_();
                // Cache key, pattern then material, e.g. pattern "coast" with material "gold"
                // gives "coast_gold".
                String combined = pattern + "_" + material;

                ResourceLocation trimResource = AnimalArmorTrimsClient.horseTextureLocation(material, pattern);

                boolean isTrimTexture = Minecraft.m_91087_().m_91098_().m_213713_(trimResource).isPresent();

                // patterns without their own horse texture fall back to the coast texture
                ResourceLocation resourceLocation = isTrimTexture ? trimResource : AnimalArmorTrimsClient.horseTextureLocation(material, "coast");

                // The render type is fixed when a key is first cached. Later frames with the same
                // key reuse it and only apply it to the current buffer source.
                VertexConsumer consumer = AnimalArmorTrimsClient.HORSE_CACHE.get(combined, () -> (bufferSource) -> bufferSource.m_6299_(RenderType.m_110431_(resourceLocation))).apply(source);
                if (consumer != null) {
                    this.f_117017_.m_7695_(poseStack, consumer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
                }
            } catch (ExecutionException e) {
                // A failing cache loader skips just the trim. The base armor was already drawn.
                System.out.println("failed to render horse armor trim...");
            }
        }
    }

}
