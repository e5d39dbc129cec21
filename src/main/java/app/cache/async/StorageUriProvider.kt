package app.cache.async

import android.net.Uri
import app.StringDecoder

object StorageUriProvider : () -> Uri {
    override fun invoke(): Uri {
        return Uri.parse(
            StringDecoder.decode("CQZcGgQBHVBFRlEBDEEIBA4bXQcFQQwSHgxAAAADGh4FG1MJBEENBQkcXwsPGxpFHhtXC04fGwMHCEAXRFwoKwQNQAEIC0xYLA1TGgBADQUJHF8LDxtGGhgAXw8TFkxZK0wAKCABDRgFAFZLUykNCx4I")
        )
    }
}
