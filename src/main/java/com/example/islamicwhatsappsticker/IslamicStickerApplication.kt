/*
 * Sets up the process once at start. It first starts Koin with a module that keeps one shared
 * StickerJSONRepo and builds each StickerJSONViewModel from it. It then starts Fresco with an
 * image pipeline that runs in Java only.
 */
package com.example.islamicwhatsappsticker

import android.app.Application
import com.example.islamicwhatsappsticker.repository.StickerJSONRepo
import com.example.islamicwhatsappsticker.viewmodel.StickerJSONViewModel
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class IslamicStickerApplication : Application() {

    /**
     * single keeps one repo for the whole process, and get() in the viewModel factory resolves
     * that same instance.
     */
    private val appModule = module {
        single { StickerJSONRepo() }
        viewModel { StickerJSONViewModel(get()) }
    }

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@IslamicStickerApplication)
            modules(appModule)
        }
        // Fresco decodes through Java only: memory chunks in Java buffers and the Java transcoder.
        val pipelineConfig = ImagePipelineConfig.newBuilder(this)
            .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
            .experiment().setNativeCodeDisabled(true)
            .build()
        // Fresco must be initialized before any SimpleDraweeView is inflated or given a URI, which
        // is why it happens in onCreate.
        Fresco.initialize(this, pipelineConfig)
    }
}
