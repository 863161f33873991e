(ns alteren.core
  (:gen-class))

(defn -main [& args]
  (doseq [arg args]
    (println arg)))
