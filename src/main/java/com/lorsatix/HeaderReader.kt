package com.lorsatix

/** Reads a block of header lines from [source]. */
class HeaderReader(private val source: BufferedSource) {
    /**
     * One budget of 256 KiB is shared by every line this reader reads.
     */
    private var headerLimit = HEADER_LIMIT.toLong()

    fun readHeaders(): Headers {
        val headers = Headers.Builder()
        // parse the result headers until the first blank line
        while (true) {
            val line = readLine()
            if (line.isEmpty()) break
            headers.addLine(line)
        }
        return headers.build()
    }

    fun readLine(): String {
        val line = source.readLimitedLine(headerLimit)
        // Each line's length is charged against the budget, so later lines get a smaller limit.
        headerLimit -= line.length.toLong()
        return line
    }

    companion object {
        private const val HEADER_LIMIT = 256L * 1024L
    }
}
