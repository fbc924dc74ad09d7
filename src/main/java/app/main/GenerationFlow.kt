/*
 * A flow body that makes one generation request. It builds the request from the stored user id and
 * the identity's fields, times the call, and emits the raw Retrofit response.
 */
package app.main

import ai.garrolia.app.data.models.PhotoIdentity
import ai.garrolia.app.network.entity.GenerateImageEntity
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import kotlin.jvm.internal.Ref

/**
 * One generation call to the backend for the identity, with the category or the custom prompt
 * (one of them is null). Emits the raw response (image bytes, Content-Disposition file name,
 * Server-Timing); latency receives the call's duration in ms.
 */
class GenerationFlow(
    val identity: PhotoIdentity,
    val viewModel: PhotoViewModel,
    val prompt: String?,
    val category: String?,
    val latency: Ref.LongRef
) : suspend (FlowCollector<Response<ResponseBody>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        // With no stored user id, this throws before any request, and the throw fails the flow.
        val userId = requireNotNull(viewModel.preferenceStore.getUserId())
        val request = GenerateImageEntity(userId, identity.identityImageId, prompt, category, identity.gender, identity.skinTone)
        // This is wall-clock time around the repository call only. If the call throws, latency
        // keeps its previous value.
        val start = System.currentTimeMillis()
        val response = viewModel.imageRepository.generateImage(request)
        // latency is written before the emit, so downstream steps can already read it.
        latency.element = System.currentTimeMillis() - start
        collector.emit(response)
    }
}
