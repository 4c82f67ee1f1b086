(ns clj-easy.graal-build-time.packages
  (:require [clojure.string :as str])
  (:import (java.io File)
           (java.util.jar JarFile)))

(defn -list [paths]
  (let [names (for [path paths
                    :let [root (File. (str path))]
                    name (if (str/ends-with? (str root) ".jar")
                           (with-open [jar (JarFile. root)]
                             (mapv #(.getName %) (enumeration-seq (.entries jar))))
                           (for [file (file-seq root) :when (.isFile file)]
                             (str/join "/" (.relativize (.toPath root) (.toPath file)))))]
                name)
        found (set (for [^String name names
                         :when (str/ends-with? name "__init.class")
                         :let [i (.lastIndexOf name "/")]
                         :when (pos? i)]
                     (str/replace (subs name 0 i) "/" ".")))
        all (conj found "clojure")
        top (remove (fn [pkg] (some #(str/starts-with? pkg (str % ".")) all)) (sort all))]
    (into-array String (cons "clojure" (remove #{"clojure"} top)))))

(defn -listStr [pkg]
  (str/join ", " pkg))

(defn -main [& args]
  (println (-listStr (-list args))))
