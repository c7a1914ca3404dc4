package text

// The app's string-resource holder (resources.StringResources) under the name some callers import.
typealias StringResources = resources.StringResources
