/*
 * Lets Glide decode an input stream into SvgStyles sized to the requested width and height, and
 * returns it as a SimpleResource.
 */
package com.lorsatix

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import java.io.IOException
import java.io.InputStream

class StreamSvgDecoder : ResourceDecoder<InputStream, SvgStyles> {

        @Throws(IOException::class)
        override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SvgStyles> {
              try {
                  val svg = SvgStyles.fromStream(source)
                  svg.setRenderWidth(width)
                  svg.setRenderHeight(height)
                  return SimpleResource(svg)
              } catch (ep: SvgParseException) {
                  throw IOException("Cannot load SVG from stream", ep)
              }
          }

        /**
         * Because this returns true for every stream, the decoder is tried on any input it is
         * registered for.
         */
        override fun handles(source: InputStream, options: Options): Boolean {
            return true
        }
    }
