/*
 * Converts a network identity image entity into an IdentityImage and emits it as an OpenPreview
 * action on the view model's action flow; traits stay null when the entity has none.
 */
package app.main

import ai.garrolia.app.network.entity.IdentityImageEntity
import app.models.support.IdentityImage
import app.models.support.ImageTraits

class IdentityImageMapper(val viewModel: PhotoViewModel) : suspend (IdentityImageEntity) -> Unit {

  override suspend fun invoke(entity: IdentityImageEntity) {
    viewModel.actionFlow.emit(
      OpenPreview(
          IdentityImage(
            entity.url,
            entity.id,
              entity.traits?.let {
                ImageTraits(
                  it.eyeColor,
                  it.gender,
                  it.hairColor,
                  it.skinColor
                )
              }
          )
      )
    )
  }
}
